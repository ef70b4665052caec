// Stand-in for the Coral reward task (com.tz.sdk.coral.task.RewardTask). The coin service that credits a reward
// is not rebuilt: a submission is logged.
package com.tz.sdk.coral.task;

import android.content.Context;
import android.util.Log;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;

public class RewardTask {
    private final int taskType;

    public RewardTask(int taskType) {
        this.taskType = taskType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void submit(Context context, CoralAD ad, CoralADListener listener) {
        Log.d("RewardTask", "reward of task " + taskType + " submitted for " + ad);
    }
}
