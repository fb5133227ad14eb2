package com;

/**
 * Base address of the panel server. It is a setting: the system property "panel.url" points it at
 * a server on this machine.
 */
public class PanelUrl {
    public static String _panelUrl = System.getProperty("panel.url", "http://localhost:8080/");
}
