/*
 * Holds app and device details: IDs, names, version, channels, OS, language, region and SDK
 * version. Callers fill the public Builder fields, then pass the Builder to the Header
 * constructor, which copies each field.
 */
package analytics;

public class Header {

    public String appId;

    public String appName;

    public String versionName;

    public String[] channels;

    public String deviceId;

    public String osName;

    public String language;

    public String region;

    public String sdkVersion;

    /**
     * The builder must be non-null. Later changes to its string fields do not reach this Header,
     * but the channels array is shared by reference.
     */
    public Header(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.versionName = builder.versionName;
        this.channels = builder.channels;

        this.deviceId = builder.deviceId;
        this.osName = builder.osName;
        this.language = builder.language;
        this.region = builder.region;
        this.sdkVersion = builder.sdkVersion;
    }

    public static class Builder {

        public String appId;
        public String appName;
        public String versionName;
        public String osName;
        public String deviceId;
        public String language;
        public String region;
        public String sdkVersion;
        public String[] channels;

    }
}
