/*
 * These tests write packets with PacketOutputStream into memory and read them back with
 * PacketInputStream. Packets are given as lambdas that return their text.
 */
package me.pririvo.networkapi;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

import me.pririvo.networkapi.Test.PacketMessage;

public class PacketTest {

	/**
	 * All packets are written before the reader is built, so reading stops at the end of the
	 * written bytes.
	 */
	private static PacketInputStream send(Packet... packets) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PacketOutputStream out = new PacketOutputStream(bytes);
		for (Packet p : packets) {
			out.writePacket(p);
		}
		return new PacketInputStream(new ByteArrayInputStream(bytes.toByteArray()));
	}

	@Test
	public void packetsComeBackInOrderThenEOF() throws IOException {
		PacketInputStream in = send(() -> "one", () -> "two");
		assertEquals("one", in.readPacket().parse());
		assertEquals("two", in.readPacket().parse());
		// An exhausted stream signals its end by throwing, not by returning null.
		assertThrows(EOFException.class, in::readPacket);
	}

	@Test
	public void messageDecodes() throws IOException {
		PacketMessage m = new PacketMessage(send(new PacketMessage("hi", "bob")).readPacket());
		assertEquals("hi", m.getMessage());
		assertEquals("bob", m.getSender());
		// Empty fields must still decode to empty strings.
		m = new PacketMessage(send(new PacketMessage("", "")).readPacket());
		assertEquals("", m.getMessage());
		assertEquals("", m.getSender());
	}

	@Test
	public void oversizedTextIsRefused() {
		// 65536 one-byte characters exceed the 65535-byte limit of a modified UTF-8 length prefix.
		String text = "x".repeat(65536);
		// The failure comes from writing inside send, before anything is read.
		assertThrows(UTFDataFormatException.class, () -> send(() -> text));
	}

}
