/*
 * Integer event code constants. EVENT_1 through EVENT_8 are consecutive values, while EVENT_9
 * through EVENT_11 stand apart and are not adjacent to each other.
 */
package quaveFen;

public interface EventCode {

	public static final int EVENT_1 = 262773;

	public static final int EVENT_2 = 262774;

	public static final int EVENT_3 = 262775;

	public static final int EVENT_4 = 262776;

	public static final int EVENT_5 = 262777;

	public final static int EVENT_6 = 262778;

	public final static int EVENT_7 = 262779;

	public final static int EVENT_8 = 262780;

	public final static int EVENT_9 = 264529;

	public final static int EVENT_10 = 264627;

	public final static int EVENT_11 = 266032;

}
