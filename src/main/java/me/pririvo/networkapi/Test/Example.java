/*
 * Messages are written through the client end and read back through the accepted end of the same
 * connection. Every packet is written before any is read, and end of input marks the last message.
 */
package me.pririvo.networkapi.Test;

import java.io.EOFException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import me.pririvo.networkapi.PacketInputStream;
import me.pririvo.networkapi.PacketOutputStream;

/**
 * Sends args[1..] as messages from sender args[0] over a loopback socket, printing what arrives.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Port 0 lets the system pick a free port, and the backlog of one is enough for the single
		// client. The connection completes before accept is called, so accept returns at once.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
				Socket accepted = server.accept()) {
			PacketOutputStream out = new PacketOutputStream(client.getOutputStream());
			for (int i = 1; i < args.length; i++) {
				out.writePacket(new PacketMessage(args[i], args[0]));
			}
			// Closing only the output side sends end of stream while keeping the socket open.
			// readPacket then reports that end as an EOFException, which ends the loop.
			client.shutdownOutput();
			PacketInputStream in = new PacketInputStream(accepted.getInputStream());
			try {
				while (true) {
					PacketMessage m = new PacketMessage(in.readPacket());
					System.out.println(m.getSender() + ": " + m.getMessage());
				}
			} catch (EOFException end) {
			}
		}
	}

}
