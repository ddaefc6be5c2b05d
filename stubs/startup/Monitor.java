package startup;

/** Plain stand-in for the ad SDK's crash monitor: counts its starts. */
public class Monitor {
    public boolean started;
    public int starts;
}
