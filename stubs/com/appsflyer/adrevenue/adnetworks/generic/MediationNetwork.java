// Stand-in for the AppsFlyer Ad Revenue SDK's com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    applovinmax
}
