/*
 * Integer error code constants, with NOERROR as zero and the numbered errors running from one to
 * six.
 */
package quaveFen;

/**
 * 错误码
 */
public interface ErrorCode {

	public static final int NOERROR = 0;

	public static final int ERROR_1 = 1;

	public static final int ERROR_2 = 2;

	public static final int ERROR_3 = 3;

	public static final int ERROR_4 = 4;

	public static final int ERROR_5 = 5;

	public static final int ERROR_6 = 6;

}
