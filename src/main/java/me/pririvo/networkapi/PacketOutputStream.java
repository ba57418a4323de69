/*
 * Sends packets as their parse() string through writeUTF.
 */
package me.pririvo.networkapi;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PacketOutputStream extends DataOutputStream {

	public PacketOutputStream(OutputStream out) {
		super(out);
	}
	
	public void writePacket(Packet p) throws IOException {
		// writeUTF writes a two-byte length before the modified UTF-8 bytes.
		writeUTF(p.parse());
	}

}
