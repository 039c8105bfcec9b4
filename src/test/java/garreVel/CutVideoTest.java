/*
 * Tests the CutVideo component against the stub runtime, where each call returns a string naming
 * the function and its inputs instead of running MATLAB code. The tests cover the command-line
 * entry point, the array and list call forms, where the archive gets extracted, disposal, and
 * calls made through an RMI stub.
 */
package garreVel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.server.RemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CutVideoTest
{
  /**
   * This is the component-id folder plus the archive name, relative to the extract location, where
   * the test expects the archive copy to land.
   */
  private static final String sArchive = "cutVideoOfCe_6E51AC05DBA4F9CA886B35CAC8F56F9E/garreVel.ctf";

  @Rule
  public TemporaryFolder fFolder = new TemporaryFolder();

  @Test
  public void mainPrintsTheCallOrTheError()
  {
    // Both streams are saved so the real console comes back after main's output has been captured.
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    // Errors go into the same buffer, so a failed call's message can be asserted next to the
    // successful output.
    System.setErr(System.out);
    CutVideo.main(new String[]{"clip.avi", "10", "20"});
    // Four inputs are one more than the call takes, so this run is expected to print an
    // MWException.
    CutVideo.main(new String[]{"clip.avi", "10", "20", "30"});
    System.setOut(out);
    System.setErr(err);
    assertTrue(printed.toString().startsWith("garreVel(clip.avi, 10, 20)"));
    assertTrue(printed.toString().contains("MWException"));
  }

  @Test
  public void defaultComponentAnswersFromItsInputs() throws Exception
  {
    CutVideo cutVideo = new CutVideo();
    assertArrayEquals(new Object[]{"garreVel(a.avi, 1, 2)"}, cutVideo.garreVel(1, "a.avi", 1, 2));
    // Asking for two outputs exceeds what the function returns, so the call must throw.
    assertThrows(MWException.class, () -> cutVideo.garreVel(2, "a.avi"));
  }

  @Test
  public void listAndArrayFormsFillTheCallersOutputs() throws Exception
  {
    CutVideo cutVideo = new CutVideo();
    // This is a fixed-size list with one null slot, because invoke fills outputs by index with set
    // and never adds.
    List<Object> lhs = Arrays.asList(new Object[1]);
    cutVideo.garreVel(lhs, Arrays.asList("a.avi", 1));
    assertEquals("garreVel(a.avi, 1)", lhs.get(0));
    Object[] lhsArray = new Object[1];
    cutVideo.garreVel(lhsArray, new Object[]{"b.avi"});
    assertEquals("garreVel(b.avi)", lhsArray[0]);
    assertThrows(MWException.class, () -> cutVideo.garreVel(lhsArray, new Object[]{1, 2, 3, 4}));
  }

  @Test
  public void directoryComponentIsExtractedThere() throws Exception
  {
    File dir = fFolder.newFolder();
    // The file contents don't matter; the directory source only needs a file named garreVel.ctf to
    // exist.
    Files.write(new File(dir, "garreVel.ctf").toPath(), "archive".getBytes());
    new CutVideo(dir.getPath()).dispose();
    assertTrue(new File(dir, sArchive).isFile());
    // A fresh empty folder has no archive, so construction fails.
    assertThrows(MWException.class, () -> new CutVideo(fFolder.newFolder().getPath()));
  }

  @Test
  public void optionsWithoutSourceGetThePackagedArchive() throws Exception
  {
    File dir = fFolder.newFolder();
    MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(dir.getPath()), null);
    new CutVideo(options).dispose();
    assertTrue(new File(dir, sArchive).isFile());
    // The caller's options still have no source afterwards.
    assertNull(options.getCtfSource());
  }

  @Test
  public void disposedComponentsRefuseCalls() throws Exception
  {
    CutVideo disposed = new CutVideo();
    disposed.dispose();
    assertThrows(MWException.class, () -> disposed.garreVel(1, "a.avi"));
    CutVideo open = new CutVideo();
    // This reaches instances that were never disposed one by one.
    CutVideo.disposeAllInstances();
    assertThrows(MWException.class, () -> open.garreVel(1, "a.avi"));
  }

  @Test
  public void remoteCallsReachTheComponent() throws Exception
  {
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    // toStub returns the exported RMI stub, so the calls go over RMI instead of straight to the
    // proxy.
    CutVideoRemote remote = (CutVideoRemote) RemoteObject.toStub(
      RemoteProxy.newProxyFor(new CutVideo(), CutVideoRemote.class));
    assertArrayEquals(new Object[]{"garreVel(a.avi, 1)"}, remote.garreVel(1, "a.avi", 1));
    remote.dispose();
    // RemoteProxy wraps the MWException in a RemoteException, and RMI wraps that again in a
    // ServerException.
    ServerException e = assertThrows(ServerException.class, () -> remote.garreVel(1, "a.avi"));
    assertTrue(e.getCause() instanceof RemoteException);
    assertTrue(e.getCause().getCause() instanceof MWException);
  }
}
