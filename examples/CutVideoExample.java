import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import garreVel.CutVideo;
import garreVel.CutVideoRemote;

import java.rmi.registry.LocateRegistry;

/** Calls garreVel on a CutVideo, then serves it over RMI on loopback and calls it remotely. */
public class CutVideoExample
{
  public static void main(String[] args) throws Exception
  {
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    CutVideo cutVideo = new CutVideo();
    System.out.println(cutVideo.garreVel(1, (Object[]) args)[0]);
    LocateRegistry.createRegistry(1099)
                  .bind("garreVel", RemoteProxy.newProxyFor(cutVideo, CutVideoRemote.class));
    CutVideoRemote remote =
      (CutVideoRemote) LocateRegistry.getRegistry("127.0.0.1", 1099).lookup("garreVel");
    System.out.println(remote.garreVel(1, (Object[]) args)[0]);
    remote.dispose();
    System.exit(0);
  }
}
