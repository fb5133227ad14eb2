package vpn;

public final class BuildConstants {
    public static int value = 0;
}
