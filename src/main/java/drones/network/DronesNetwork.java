/*
 * Registers the mod's network payloads with NeoForge when the payload event fires.
 */
package drones.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class DronesNetwork {

	public static void register(RegisterPayloadHandlersEvent event) {

		// Payloads registered here belong to the "drones" namespace.
		PayloadRegistrar reg = event.registrar("drones");

		// client
		reg.playToClient(
				DisruptorMessageClient.TYPE, 
				DisruptorMessageClient.STREAM_CODEC, 
				DisruptorMessage::handle
				);
	}
	
	
}
