/*
 * A plain response object carrying a guid and a status string; toString prints both in quotes, so
 * a null field shows as 'null'.
 */
package com.obrazo.sdk.networking.beans.response;

import androidx.annotation.NonNull;

public class PingDetailsResult {
    public String guid;
    public String status;

    @NonNull
    @Override
    public String toString() {
        return "PingDetailsResult{" +
                "guid='" + guid + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
