package network;

import P0.m_2;

/** Stand-in for Volley's Response.ErrorListener under its other name. */
public interface ErrorListener extends m_2 {
}
