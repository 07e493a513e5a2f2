/*
 * Background service that uploads reviews not yet synced, then replaces the local review table
 * with the server's copy. onCreate keeps the service as the context that onStartCommand needs for
 * LocalDAO. Each start command runs one saveNonSyncReviews task, which ends the service when it
 * finishes.
 */
package com.norlera.ukguide.component;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.database.RemoteDAO;
import com.norlera.ukguide.models.FacilityReviews;

import java.util.ArrayList;
import java.util.HashMap;

public class UkGuideService extends Service {
    UkGuideService mContext;
    LocalDAO localDao = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        localDao = new LocalDAO(mContext);
        new saveNonSyncReviews().execute();
        // If the process is killed, the system does not restart the service on its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    private class saveNonSyncReviews extends AsyncTask<String, Void, HashMap<String, String>> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected HashMap<String, String> doInBackground(String... params) {

            HashMap<String, String> result = null;

            ArrayList<FacilityReviews> reviewList = localDao.getListOfNoNSyncReviews();
            // With no pending reviews, nothing is sent and the task returns null.
            if (reviewList != null && reviewList.size() > 0) {
                RemoteDAO remoteDao = new RemoteDAO();
                result = remoteDao.addReview(reviewList);
                // Only a responseCode of "1" from the upload leads to the refresh. The local table
                // is deleted first, and the server list is saved only if that delete succeeded;
                // the result of the save then replaces the upload result.
                if (result.get("responseCode").equals("1")) {
                    reviewList = remoteDao.getFacilityreviews();
                    if (reviewList != null) {
                        LocalDAO localDAo = new LocalDAO(getApplicationContext());
                        Boolean status = localDAo.deleteReviews();
                        if (status) {
                            result = localDAo.saveFacilityreviews(reviewList);
                        }
                    }

                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> _response) {
            if (_response != null && _response.size() > 0) {
                if ("1".equals(_response.get("status"))) {
                }
            }
            // The service stops itself once the task ends, whatever its result.
            stopSelf();

        }
    }
}
