package garreVel;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * <p>Remote interface for calling the <code>garreVel</code> 
 * MATLAB function.</p>
 */
public interface CutVideoRemote
extends Poolable
{
                            
  /**
   * <p>Releases the server.</p>
   * @throws RemoteException An error has occurred during the execution of this method.
   */
  public void dispose() throws RemoteException;
  

  
  
  /**
   * Mirrors CutVideo's varargs call and returns nargout outputs; call failures surface as
   * RemoteException.
   */
  public Object[] garreVel(int nargout, Object... argsIn) 
  throws RemoteException;

}
