// Stand-in for Google data-transport's upload job service: no uploads, so each job just finishes.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import app.runner.MultiTask;

public class JobInfoSchedulerService extends JobService {
    /** Finishes the job on a worker thread (MultiTask type 5). */
    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new MultiTask(this, 5, params)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
