/*
 * A message that turns itself into one string for sending.
 */
package me.pririvo.networkapi;

public interface Packet {
    public String parse();
}
