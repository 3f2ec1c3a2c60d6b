/*
 * Makes MqttLink a lazily created process-wide singleton reached through getInstance, adding no
 * behavior of its own.
 */
package com.ixdavo.iot.link;

public class RemoteMqttLink extends MqttLink {

    private static RemoteMqttLink instance;

    private RemoteMqttLink() {
    }

    public static synchronized RemoteMqttLink getInstance() {
        if (instance == null) {
            synchronized (RemoteMqttLink.class) {
                if (instance == null) {
                    instance = new RemoteMqttLink();
                }
            }
        }
        return instance;
    }
}
