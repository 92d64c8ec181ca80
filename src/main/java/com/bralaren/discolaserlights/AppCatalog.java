/*
 * Three parallel arrays describe the same 26 apps, with index i in each array belonging to one
 * app. For example, index 0 is the LaserX FlashLight icon, the name "LaserX FlashLight" and the
 * package com.bralaren.laserxflashlight. Start.loadApps walks iconIds by length and reads appNames
 * at the same index. The click listener reads packageNames at the card's adapter position.
 * Reordering, adding or removing an entry in one array therefore needs the same change in the
 * other two.
 */
package com.bralaren.discolaserlights;

public class AppCatalog {

    /**
     * Drawable resource ids for the grid icons. Their length sets how many cards Start builds.
     */
    public static int[] iconIds = new int[]{
            R.drawable.mhl_laserxflashlight_192x192,
            R.drawable.vmg_screamsirens_192x192,
            R.drawable.lla_greenaliendisco_192x192,
            R.drawable.sca_starsdisco_192x192,
            R.drawable.ggw_siren_sounds_192x192,
            R.drawable.ggw_disco2023_192x192,
            R.drawable.gog_worldcupsirenhorn_192x192_,
            R.drawable.mhl_mini_flashlight_192x192,
            R.drawable.vmg_discogirls_192x192,
            R.drawable.ggw_noisyhornsirens_192x192,
            R.drawable.flashlight_planets_192x192,
            R.drawable.gog_sirenhornsounds_192x192,
            R.drawable.sw_crazydisco_192x192,
            R.drawable.moa_hornandsirens_192x192,
            R.drawable.mhl_darbuka_192x192,
            R.drawable.mhl_drumvrt_192x192,
            R.drawable.mhl_footballsirenhorn_192x192,
            R.drawable.ggw_doumbekcikcik_192x192,
            R.drawable.mhl_zurna_192x192,
            R.drawable.moa_doumbekdimdim_192x192,
            R.drawable.moa_laserdiscoparty_192x192,
            R.drawable.moa_soccersiren_192x192,
            R.drawable.moa_starwarslaser_192x192,
            R.drawable.moa_urgentflashlight_192x192,
            R.drawable.sca_starsclarion_192x192,
            R.drawable.mhl_discolaserlight_192x192



    };
    /**
     * Card titles, in the same order as iconIds. The array must be at least as long as iconIds or
     * loadApps fails.
     */
    public static String[] appNames = new String[]{
            "LaserX FlashLight",
            "Scream Sirens",
            "Green Alien Disco",
            "Stars Disco",
            "Siren Sounds",
            "Disco 2023",
            "World Cup Siren Horn",
            "Mini FlashLight",
            "Disco Girls",
            "Noisy Horn Sirens",
            "FlashLight Planets",
            "Siren Horn Sounds",
            "Crazy Disco",
            "Horn And Sirens",
            "Doumbek VRT",
            "Drum VRT",
            "Football Siren Horn",
            "Doumbek Cikcik",
            "Clarion",
            "Doumbek Dımdım",
            "Laser Disco Party",
            "Soccer Siren",
            "Stars Laser",
            "Urgent FlashLight",
            "Stars Clarion",
            "Disco LaserLight"

    };

    /**
     * Store package ids used to build the store link for a clicked card. Index 25 is this app's
     * own package.
     */
    public static String[] packageNames = new String[]{
            "com.bralaren.laserxflashlight",
            "com.vmgamesvm.ScreamSirens",
            "com.vmgamesvm.bluealiendisco",
            "com.sogukcayapps.starsdisco",
            "com.greengamewar.sirensounds",
            "com.greengamewar.disco2023",
            "com.GameOfGalaxy.WorldCupSirenHorn",
            "com.bralaren.miniflashligt",
            "com.vmgamesvm.discogirls",
            "com.greengamewar.NoisyHornSirens",
            "com.vmgamesvm.flashlightplanets",
            "com.GameOfGalaxy.sirenhornsounds",
            "com.siriuswars.crazydisco",
            "com.modernoptimumapps.hornandsirens",
            "com.bralaren.darbuka",
            "com.bralaren.drumvrt",
            "com.bralaren.footballsirenhorn",
            "com.greengamewar.doumbekcikcik",
            "com.bralaren.zurna",
            "com.modernoptimumapps.doumbekdimdim",
            "com.modernoptimumapps.laserdiscopartyy",
            "com.modernoptimumapps.soccersiren",
            "com.modernoptimumapps.starwarslaser",
            "com.modernoptimumapps.urgentflashlight",
            "com.sogukcayapps.starsclarion",
            "com.bralaren.discolaserlights"
    };
}
