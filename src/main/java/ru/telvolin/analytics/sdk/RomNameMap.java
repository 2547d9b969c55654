/*
 * Builds a lookup table from property-style keys to display names of vendor and custom Android
 * ROMs. Every key is put in source order into a new HashMap, so a key put twice keeps only its
 * last value.
 */
package ru.telvolin.analytics.sdk;

import java.util.HashMap;

public final class RomNameMap {
    /**
     * Returns a new raw HashMap on each call, so callers may change their copy without affecting
     * later calls.
     */
    public static final HashMap buildRomNames() {
        HashMap hashMap = new HashMap();
        // Both references point to the same map; entries put through one are returned through the
        // other.
        HashMap hashMap2 = hashMap;
        hashMap2.put("ro.miui.ui.version.name", "MIUI");
        hashMap2.put("ro.build.version.emui", "EMUI");
        hashMap2.put("ro.oxygen.version", "OxygenOS");
        hashMap2.put("ro.build.version.realmeui", "Realme UI");
        hashMap2.put("ro.build.version.opporom", "ColorOs");
        // Two different keys map to the same name, so a lookup by name is not one-to-one.
        hashMap2.put("ro.build.version.oplusrom", "ColorOs");
        hashMap2.put("ro.build.version.oneui", "One UI");
        hashMap2.put("ro.xperia.version", "Xperia UI");
        hashMap2.put("ro.lge.ui.version", "LG UX");
        hashMap2.put("ro.build.sense.version", "HTC Sense");
        hashMap2.put("ro.lenovo.ui.version", "Vibe UI");
        hashMap2.put("ro.build.motocare.version", "Moto UI");
        hashMap2.put("ro.build.version.nokia", "Nokia UI");
        hashMap2.put("ro.smartisan.version", "Smartisan OS");
        hashMap2.put("ro.vivo.os.version", "FuntouchOS");
        hashMap2.put("ro.build.sharp.ui.version", "Sharp UI");
        hashMap2.put("ro.build.mifavor_version", "MiFavor UI");
        hashMap2.put("ro.build.tcl.ui.version", "TCL UI");
        hashMap2.put("ro.xos.version", "XOS");
        // Keys are looked up by exact string match; the map does no prefix or pattern matching.
        hashMap2.put("ro.build.version.bb", "BlackBerry UI");
        hashMap2.put("ro.build.nubia_ui_version", "Nubia UI");
        hashMap2.put("ro.build.version.panasonic", "Panasonic UI");
        hashMap2.put("ro.build.version.rogue", "Razer UI");
        hashMap2.put("ro.abc.version", "ABC ROM");
        hashMap2.put("ro.aex.device", "AospExtended");
        hashMap2.put("ro.aim.version", "AIM");
        hashMap2.put("ro.aicp.version", "AICP");
        hashMap2.put("ro.aokp.version", "AOKP");
        hashMap2.put("ro.aosip.version", "AOSiP");
        hashMap2.put("ro.aosp-caf.version", "AOSP-CAF");
        // This key was already put with the same value, so the repeated put leaves the map
        // unchanged.
        hashMap2.put("ro.aokp.version", "AOKP");
        hashMap2.put("ro.aos.version", "AtomicOS");
        hashMap2.put("ro.aquarios.version", "AquariOS");
        // Unlike most keys, this one has no "ro." prefix and is stored exactly as written.
        hashMap2.put("beltz", "Beltz");
        hashMap2.put("ro.benzo.version", "Benzo");
        hashMap2.put("ro.broken.version", "Broken");
        hashMap2.put("ro.bliss.version", "Bliss");
        hashMap2.put("ro.carbon.version", "Carbon");
        hashMap2.put("ro.crdroid.version", "CrDroid");
        hashMap2.put("ro.citrus.version", "Citrus");
        hashMap2.put("ro.cos.version", "Cosmic");
        hashMap2.put("ro.aoscp.version", "CypherOS");
        hashMap2.put("ro.cardinal.version", "Cardinal-AOSP");
        hashMap2.put("ro.dnd.version", "DarkNess reDefined");
        hashMap2.put("ro.deso.version", "Desolation");
        hashMap2.put("ro.du.version", "Dirty Unicorns");
        hashMap2.put("ro.discovery.version", "Discovery ROM");
        hashMap2.put("ro.eucos.version", "EuclideanOS");
        hashMap2.put("ro.evervolv.version", "Evervolv");
        hashMap2.put("ro.exodus.version", "Exodus");
        hashMap2.put("ro.fh.version", "FireHound");
        hashMap2.put("ro.gzosp.version", "GZOSP");
        // This key was put earlier with a different value; this later put replaces it, so lookups
        // return this name.
        hashMap2.put("ro.xos.version", "halogenOS");
        hashMap2.put("ro.ibrokemy.version", "ibrokemylineage");
        // Another key without the "ro." prefix, stored as written.
        hashMap2.put("idprophecy", "idprophecy's Unofficial Lineage");
        hashMap2.put("ro.jos.version", "jancokOS");
        hashMap2.put("ro.jdc.version", "JDCTeam AOSP");
        hashMap2.put("ro.krexus.version", "Krexus");
        hashMap2.put("ro.legendrom.version", "LegendROM");
        hashMap2.put("ro.lineageoms.version", "LineageOMS");
        hashMap2.put("ro.liquid.version", "Liquid Remix");
        hashMap2.put("ro.nougat.version", "LiquidNougat");
        hashMap2.put("ro.ld.version", "LiquidDeathOS");
        hashMap2.put("ro.lluvia.version", "LLuviaOS");
        hashMap2.put("ro.mados.version", "madOS");
        hashMap2.put("ro.mk.version", "Mokee");
        hashMap2.put("ro.nlos.version", "NLOS");
        hashMap2.put("ro.noob.version", "noobbuilds");
        hashMap2.put("ro.nuclear.version", "NucleaROM");
        hashMap2.put("ro.to.version", "OctOS");
        hashMap2.put("ro.omni.version", "OmniROM");
        hashMap2.put("ro.ownrom.version", "OwnROM");
        hashMap2.put("ro.pa.version", "Paranoid Android");
        hashMap2.put("ro.fusion.version", "Pure Fusion");
        hashMap2.put("ro.pure.version", "Pure Nexus");
        hashMap2.put("ro.rr.device", "Resurrection Remix");
        hashMap2.put("ro.saosp.version", "SimpleAOSP");
        hashMap2.put("ro.statix.version", "StatiXOS");
        hashMap2.put("ro.screwd.version", "Screw'd");
        hashMap2.put("ro.tesla.version", "Tesla");
        hashMap2.put("ro.tipsy.version", "Tipsy");
        hashMap2.put("ro.tugapower.version", "TugaPower ROM");
        // This key and the next one end in an underscore and have no "ro." prefix; they are stored
        // exactly as written.
        hashMap2.put("twisted_", "Twisted");
        hashMap2.put("uber_", "Uber ROM");
        hashMap2.put("ro.unholy.version", "Unholy");
        hashMap2.put("ro.validus.version", "Validus");
        hashMap2.put("ro.vanilla.version", "Vanilla");
        // Also stored with its trailing underscore and no prefix.
        hashMap2.put("vanir_", "Vanir");
        hashMap2.put("ro.velvet.version", "Belbet");
        hashMap2.put("ro.vertex.version", "Vertex");
        hashMap2.put("ro.viper.version", "ViperOS");
        hashMap2.put("ro.xenonhd.device", "XenonHD");
        hashMap2.put("ro.xpe.version", "XPerience");
        hashMap2.put("ro.yaosp.version", "YAOSP");
        hashMap2.put("ro.zephyr.version", "ZephyrOS");
        hashMap2.put("ro.zen.version", "ZenUI");
        hashMap2.put("ro.flyme.version", "Flyme OS");
        // A second key for the same display name, so either key resolves to it.
        hashMap2.put("ro.flyme.published", "Flyme OS");
        hashMap2.put("ro.h2os.version", "Hydrogen OS");
        hashMap2.put("ro.ios.version", "iOS");
        hashMap2.put("ro.zui.version", "ZUI");
        hashMap2.put("ro.evolution.version", "Evolution X");
        hashMap2.put("ro.pixel.version", "Pixel Experience");
        hashMap2.put("ro.havoc.version", "Havoc OS");
        hashMap2.put("ro.corvus.version", "Corvus OS");
        hashMap2.put("ro.descendant.version", "Descendant OS");
        hashMap2.put("ro.nitrogen.version", "Nitrogen OS");
        hashMap2.put("ro.ion.version", "Ion OS");
        hashMap2.put("ro.pos.version", "Potato Open Sauce Project");
        hashMap2.put("ro.bootleggers.version", "Bootleggers ROM");
        // Replaces the value put earlier under this key, so the map keeps this longer name.
        hashMap2.put("ro.bliss.version", "Bliss ROM");
        // Replaces the value put earlier for this key as well.
        hashMap2.put("ro.carbon.version", "Carbon ROM");
        // Replaces the earlier value for this key; because of these repeats the map ends with
        // fewer entries than there are put calls.
        hashMap2.put("ro.aicp.version", "Android Ice Cold Project");
        hashMap2.put("ro.revengeos.version", "Revenge OS");
        hashMap2.put("ro.candy.version", "Candy ROM");
        hashMap2.put("ro.arrow.version", "Arrow OS");
        hashMap2.put("ro.derp.version", "DerpFest");
        hashMap2.put("ro.pixys.version", "Pixys OS");
        // Maps to the same name as an earlier key, so two keys resolve to one display name.
        hashMap2.put("ro.build.nubia.rom.name", "Nubia UI");
        hashMap2.put("ro.blackshark.rom", "Black Shark");
        hashMap2.put("ro.asus.rog", "Rog UI");
        hashMap2.put("ro.zuk.product.market", "ZUK");
        hashMap2.put("ro.itel.version.release", "Itel");
        // Nothing else holds a reference to the returned map.
        return hashMap;
    }
}
