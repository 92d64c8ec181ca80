// Stand-in for the ads SDK, which no registry here serves: no ads, only the members this app calls.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
