// Stand-in for the ad SDK's AdUnitBean, which is not served here: one ad unit of a placement.
package ads.sdk.core.config.bean;

public class AdUnitBean {

    public final String name;
    public final int platformId;
    /** 1 is tried first. */
    public final int priority;
    public final String unitId;

    public AdUnitBean(String name, int platformId, int priority, String unitId) {
        this.name = name;
        this.platformId = platformId;
        this.priority = priority;
        this.unitId = unitId;
    }
}
