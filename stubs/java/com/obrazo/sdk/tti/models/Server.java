// Stand-in for com.obrazo.sdk.tti.models.Server, the measurement SDK's test-server model (the SDK is
// not in the tree under this name and not served here). LatencyResult only holds and prints one.
package com.obrazo.sdk.tti.models;

public class Server {
}
