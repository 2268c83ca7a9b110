/*
 * Android activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package com.ixveno.app;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every lifecycle method runs BridgeActivity's own implementation.
 */
public class MainActivity extends BridgeActivity {}
