/*
 * Plain data holder for one recorded action, with public fields set and read directly by callers;
 * toString prints every field, including each byte of the context array.
 */
package quaveFen;

import java.util.Arrays;

public class ActionModel {

	public int index;

    public String activityId;
    
    public int positionId;

    public byte[] context;

    public long timeStamp;
    
    public int phase;

    public long specialTime;

	@Override
	public String toString() {
		return "ActionModel [index=" + index + ", activityID="
				+ activityId + ", positionID=" + positionId
				+ ", context=" + Arrays.toString(context)
				+ ", timestamp=" + timeStamp + ", phase=" + phase
				+ ", specialtime=" + specialTime + "]";
	}
    
    
}
