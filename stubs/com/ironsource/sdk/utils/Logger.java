// Stand-in for ironSource SDK type com.ironsource.sdk.utils.Logger (ad service, not rebuilt): only the members the app calls.
package com.ironsource.sdk.utils;

public class Logger {
}
