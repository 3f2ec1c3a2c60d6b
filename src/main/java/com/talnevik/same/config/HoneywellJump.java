package com.talnevik.same.config;

/**
 * Declares no fields or methods; instances carry no state.
 */
public class HoneywellJump {
}
