package adrequest;

// Stand-in for the ads client's failed-request error, with its error code.
public class AdRequestException extends Exception {
    public int errorCode;
}
