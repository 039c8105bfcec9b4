// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/** Serves an object over RMI through a remote interface whose methods it has by name. */
public class RemoteProxy
{
  /** Exports a proxy for remoteInterface that calls impl's method of the same name. */
  public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface)
  throws RemoteException
  {
    T proxy = remoteInterface.cast(Proxy.newProxyInstance(
      remoteInterface.getClassLoader(), new Class<?>[]{remoteInterface}, (p, method, args) -> {
        try {
          return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                     .invoke(impl, args);
        } catch (InvocationTargetException e) {
          throw new RemoteException(method.getName() + " failed", e.getCause());
        }
      }));
    UnicastRemoteObject.exportObject(proxy, 0);
    return proxy;
  }
}
