/*
 * Uploads all stored ping details in one asynchronous request, then clears the table depending on
 * the outcome. A successful response deletes every row. A failure or an error response deletes the
 * rows only when more than 10 were sent, so small batches stay for a later run. Exceptions and
 * OutOfMemoryError thrown while reading or enqueueing are caught, and the run simply ends.
 */
package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.networking.ApiClient;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendPingDetailsReportWorker extends BaseMetricsWorker {
    private static final String TAG = "SendPingDetailsReportWorker";
    private PingDetailsDAO pingDetailsDao;
    public static final int ZERO = 0;

    @Override
    public void doWork(Context context) {
        // With no database there is nothing to send, and the worker returns without error.
        if (DatabaseClient.getDatabase() == null) {
            return;
        }
        try {
            pingDetailsDao = DatabaseClient.getDatabase().pingDetailsDAO();
            List pingDetails = pingDetailsDao.getAll();
            // An empty table means no request is made at all.
            if (pingDetails.isEmpty()) {
                return;
            }
            // The list read above is sent as the body, and the size of that same list later
            // decides whether rows are deleted.
            Call response = ApiClient.getApi().sendPingDetails("https://results.speedtest.net/reports", pingDetails);
            response.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    Objects.toString(t);
                    // Drop stored details only once more than 10 have piled up
                    if (pingDetails.size() > 10) {
                        pingDetailsDao.deleteAll();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        response.body();
                        // deleteAll removes every row in the table, not only the rows in this
                        // batch.
                        pingDetailsDao.deleteAll();
                    } else {
                        response.code();
                        // For example, an error response for 10 rows keeps them, while one for 11
                        // rows clears the table.
                        if (pingDetails.size() <= 10) {
                            return;
                        }
                        pingDetailsDao.deleteAll();
                    }
                }
            });
        } catch (OutOfMemoryError | Exception e) {
            e.toString();
        }
    }
}
