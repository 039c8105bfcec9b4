package garreVel;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
* The CutVideo class provides a Java interface to the MATLAB
* function <code>garreVel</code>.
*/
public class CutVideo extends MWComponentInstance<CutVideo>
{
  /**
   * Constructs a new instance of the CutVideo class on the given MCR.
   * @param mcr The MCR instance backing this component.
   * @throws MWException An error has occurred during the function call.
   */
  private CutVideo(MWMCR mcr)
  throws MWException
  {
    super(mcr);
    
    
    // Add this to the set of open instances
    synchronized(CutVideo.class){
      // Only reached after super(mcr) succeeds, so a failed construction never enters the set.
      // Guarded by the class lock because the static HashSet is not thread-safe.
      sInstances.add(this);
    }
  }

  /**
   * Constructs a new instance of the CutVideo class.
   * @param options The MWComponentOptions that specify the options for this instance of CutVideo.
   * @throws MWException An error has occurred during the function call.
   */
  public CutVideo(MWComponentOptions options)
  throws MWException
  {
    this(GarreVelMCRFactory.newInstance(options));
  }

  /**
   * Constructs a new instance of the CutVideo class with the default component options.
   * @throws MWException An error has occurred during the function call.
   */
  public CutVideo()
  throws MWException
  {
    this(GarreVelMCRFactory.newInstance());
  }

  /**
   * Constructs a new instance of the CutVideo class whose CTF archive is extracted
   * from and located in the given directory.
   * @param ctfPath The path to the CTF archive from which the component will be extracted.
   * @throws MWException An error has occurred during the function call.
   */
  public CutVideo(java.lang.String ctfPath)
  throws MWException
  {
    this(GarreVelMCRFactory.newInstance(getPathToComponentOptions(ctfPath)));
  }
  
  private static MWComponentOptions getPathToComponentOptions(String ctfPath)
  {
    // The same directory serves as both the archive source and the extraction target.
    return new MWComponentOptions(new MWCtfExtractLocation(ctfPath),
                                  new MWCtfDirectorySource(ctfPath));
  }
  
  @Override
  public void dispose()
  {
    try {
      super.dispose();
    } finally {
      synchronized(CutVideo.class){
        // Runs in finally so the instance leaves sInstances even when super.dispose() throws;
        // otherwise the set would keep it reachable and disposeAllInstances would dispose it
        // again.
        sInstances.remove(this);
      }
    }
  }


  /**
   * Runs this application as a stand-alone application.
   * 
   * @param args  A String array whose elements are the command-line arguments to the
   *              main method.
   */
  public static void main(String[] args)
  {
    try {
      MWMCR mcr = GarreVelMCRFactory.newInstance();
      mcr.runMain( sGarreVelSignature, args);
      mcr.dispose();
    } catch (Throwable t) {
      // Any failure, including errors, is only printed, and main returns normally.
      t.printStackTrace();
    }
  }

  
  /**
   * Call to ensure that all open instances are properly disposed. 
   */
  public static void disposeAllInstances()
  {
    // dispose() takes this same lock again; Java monitors are reentrant, so the nested
    // synchronized block does not deadlock.
    synchronized(CutVideo.class){
      // dispose() removes each instance from the set, so iterate over a copy
      for (Disposable d : new ArrayList<Disposable>(sInstances)) {
        d.dispose();
      }
      sInstances.clear();
    }
  }
  

  
  /**
   * Calls the <code>garreVel</code> MATLAB function.
   * 
   * @param lhs List to which the outputs are written.
   * @param rhs List holding the inputs.
   * 
   * @throws MWException An error has occurred during the function call.
   */
  public void garreVel(List lhs, List rhs)
  throws MWException
  {
    fMCR.invoke(lhs, rhs, sGarreVelSignature);
  }
  
  /**
   * Calls the <code>garreVel</code> MATLAB function.
   * 
   * @param lhs Array to which the outputs are written.
   * @param rhs Array holding the inputs.
   * 
   * @throws MWException An error has occurred during the function call.
   */
  public void garreVel(Object[] lhs, Object[] rhs)
  throws MWException
  {
    // The list views are fixed-size and write through to the caller's arrays, so outputs appear in
    // lhs itself.
    fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sGarreVelSignature);
  }
  
  /**
   * Calls the <code>garreVel</code> MATLAB function.
   * 
   * @param nargout Number of outputs to return.
   * @param argsIn The inputs to the M function.
   * 
   * @return Array of length nargout containing the function outputs.
   * 
   * @throws MWException An error has occurred during the function call.
   */
  public Object[] garreVel(int nargout, Object...argsIn)
  throws MWException
  {
    // Arrays.asList is backed by argsOut, so the outputs invoke writes land in the returned array.
    // For example, nargout 1 gives a one-slot array and 0 gives an empty one.
    Object[] argsOut = new Object[nargout];
    fMCR.invoke(Arrays.asList(argsOut),
                      MWMCR.getRhsCompat(argsIn, sGarreVelSignature),
                sGarreVelSignature);

    return argsOut;
  }
  
  /**
   * Holds every live instance, added in the private constructor and removed in dispose(). Access
   * it only under the CutVideo.class lock.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();
  
  /**
   * The signature of the <code>garreVel</code> MATLAB function.
   */
  private static final MWFunctionSignature sGarreVelSignature = 
    new MWFunctionSignature(/* max outputs = */ 1, 
                            /* has varargout = */ false, 
                            /* function name = */ "garreVel", 
                            /* max inputs = */ 3, 
                            /* has varargin = */ false);
}
