package unnamed;

/**
 * Hands out the permission guide's ROM adapter for this phone and its status cache.
 */
public final class AuthSettingsProvider {
    private static final AuthSettingsProvider INSTANCE = new AuthSettingsProvider();

    private final StatusCache statusCache = new StatusCache();

    private AuthSettingsProvider() {
    }

    public static AuthSettingsProvider getInstance() {
        return INSTANCE;
    }

    public StatusCache getStatusCache() {
        return statusCache;
    }

    /**
     * The adapter of the first ROM the phone is recognised as, in RomUtils' order; the common one
     * when none matches or the adapter finds its ROM version unsupported.
     */
    public RomPermissionChecker createRomAdapter() {
        RomPermissionChecker rom;
        if (RomUtils.isMiui()) {
            rom = new MiuiRom();
        } else if (RomUtils.isHarmonyOs()) {
            rom = new HuaweiRomAdapter();
        } else if (RomUtils.isEmui()) {
            rom = new EmuiSettingsAdapter();
        } else if (RomUtils.isFuntouchOs()) {
            rom = new VivoRom();
        } else if (RomUtils.isSamsung()) {
            rom = new SamsungRom();
        } else if (RomUtils.isOppoColorOs()) {
            rom = new OppoRomPermission();
        } else if (RomUtils.isFlyme()) {
            rom = new RomPermissionManager();
        } else if (RomUtils.isAmigo()) {
            rom = new AmigoRom();
        } else if (RomUtils.isLetv()) {
            rom = new LetvRom();
        } else if (RomUtils.isKoobeeRom()) {
            rom = new KoobeeRom();
        } else if (RomUtils.is360Rom()) {
            rom = new QikuRom();
        } else if (RomUtils.isNokia()) {
            rom = new NokiaRom();
        } else {
            rom = new CommonRom();
        }
        if (!rom.isEnabled()) {
            rom = new CommonRom();
            rom.isEnabled();
        }
        return rom;
    }

    /**
     * The last known status of each auth code (1 granted, 2 refused, 3 unknown, 4/5 switched
     * on/off, 6 not adapted): asked of the guide when it runs, else the stored one.
     */
    public static final class StatusCache {
        public int getAuthStatus(int authCode) {
            AuthGuideManager manager = AuthGuideManager.getInstance();
            if (manager == null) {
                return AuthGuidePrefs.getAuthStatus(authCode);
            }
            int status = manager.queryAuthStatus(authCode);
            AuthGuidePrefs.setAuthStatus(authCode, status);
            return status;
        }
    }
}
