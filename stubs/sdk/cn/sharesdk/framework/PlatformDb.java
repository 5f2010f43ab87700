// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb): the signed-in platform user and token
// (getPlatformNname is spelled as in ShareSDK).
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    private String userId;
    private String userName;
    private String userIcon;
    private String token;
    private long expiresIn;
    private long expiresTime;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void signIn(String userId, String userName, String userIcon, String token, long expiresIn) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.token = token;
        this.expiresIn = expiresIn;
        this.expiresTime = System.currentTimeMillis() + expiresIn * 1000;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public int getPlatformVersion() {
        return 1;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** Not provided by the stand-in sign-in: empty. */
    public String getUserGender() {
        return "";
    }

    public String getToken() {
        return token;
    }

    /**
     * Always empty here, since signIn stores no secret, whereas ShareSDK returns the secret saved
     * with the token.
     */
    public String getTokenSecret() {
        return "";
    }

    /** Seconds the token is valid for. */
    public long getExpiresIn() {
        return expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public boolean isValid() {
        return token != null && System.currentTimeMillis() < expiresTime;
    }
}
