/*
 * Groups a measured latency and jitter with the server they were measured against and the raw list
 * of pings; the boxed Double fields may be null, and toString prints them that way.
 */
package com.obrazo.sdk.tti;

import com.obrazo.sdk.tti.models.Server;

import java.util.List;

public class LatencyResult {
    public Server server;
    public Double latency;
    public Double jitter;
    public List pings;

    @Override
    public String toString() {
        return "LatencyResult{" +
                "server=" + server +
                ", latency=" + latency +
                ", jitter=" + jitter +
                ", pings=" + pings +
                '}';
    }
}
