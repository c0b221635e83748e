// Stand-in for Forge's SimpleNetworkWrapper: a message sent to the client near a point is written to bytes, read into a new message and handed to its client handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName)
	{
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
	{
		try
		{
			// Only client handlers are kept, so messages for the server side go nowhere; the
			// discriminator is ignored.
			if (side == Side.CLIENT)
			{
				this.clientHandlers.put(type, (IMessageHandler<IMessage, ?>)handler.getConstructor().newInstance());
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		// Delivers at once to the single client player, not over the network to each player in
		// range.
		EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
		IMessageHandler<IMessage, ?> handler = this.clientHandlers.get(message.getClass());
		if (handler == null || player == null || player.field_71093_bK != point.dimension)
		{
			return;
		}
		double dx = player.field_70165_t - point.x;
		double dy = player.field_70163_u - point.y;
		double dz = player.field_70161_v - point.z;
		if (dx * dx + dy * dy + dz * dz < point.range * point.range)
		{
			try
			{
				ByteBuf bytes = Unpooled.buffer();
				message.toBytes(bytes);
				IMessage received = message.getClass().getConstructor().newInstance();
				received.fromBytes(bytes);
				handler.onMessage(received, new MessageContext(Side.CLIENT));
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
