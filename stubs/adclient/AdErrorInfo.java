package adclient;

// Stand-in for the ads client's error object: code, message, domain, cause and response info.
public class AdErrorInfo {
    public int code;
    public String message;
    public String domain;
    public AdErrorInfo cause;
    public Object responseInfo;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
