package me.pririvo.networkapi;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads only one chunk of bytes at a time.
 */
public class PacketInputStream extends DataInputStream {

	public PacketInputStream(InputStream in) {
		super(in);
	}
	
	/**
	 * Reads one length-prefixed modified UTF-8 string, throwing EOFException if the stream ends
	 * first.
	 */
	public Packet readPacket() throws IOException {
		final String data = readUTF();
		return new Packet() {

			@Override
			public String parse() {
				return data;
			}
			
		};
	}

}
