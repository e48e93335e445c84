// Stand-in for Verizon Ads SDK type com.verizon.ads.verizonsspconfigprovider.VerizonSSPConfigProviderPlugin (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.verizonsspconfigprovider;

public class VerizonSSPConfigProviderPlugin {
    public static com.verizon.ads.Logger k = new com.verizon.ads.Logger("VerizonSSPConfigProviderPlugin");
}
