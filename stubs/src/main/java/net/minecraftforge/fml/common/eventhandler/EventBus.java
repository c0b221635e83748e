// Stand-in for Forge's EventBus: hands a posted event to the subscribed methods of the registered objects.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object target)
	{
		this.listeners.add(target);
	}

	public boolean post(Event event) throws ReflectiveOperationException
	{
		for (Object listener : this.listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
		// Always false; Forge reports cancellation here.
		return false;
	}
}
