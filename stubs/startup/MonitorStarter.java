package startup;

/** Plain stand-in for the ad SDK's monitor start. */
public class MonitorStarter {
    public MonitorStarter(Monitor monitor) {
        monitor.starts++;
    }
}
