/*
 * A text message and its sender, joined by "//" into one string and split back out of a received
 * packet.
 */
package me.pririvo.networkapi.Test;

import me.pririvo.networkapi.Packet;

public class PacketMessage implements Packet {

	private String message;
	private String sender;
	
	public PacketMessage(String message, String sender) {
		this.message= message;
		this.sender = sender;
	}
	
	/**
	 * Expects "Message//text//sender".
	 */
	public PacketMessage(Packet p) {
		// Limit -1 keeps trailing empty fields, so "Message//hi//" yields sender "" instead of an
		// index error.
		message = p.parse().split("//", -1)[1];
		sender = p.parse().split("//", -1)[2];
	}

	@Override
	public String parse() {
		return "Message//"+message+"//"+sender;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getSender() {
		return sender;
	}

}
