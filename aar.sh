#!/bin/bash
# Puts the classes of the AARs that Maven copied into target/aar (test scope: target/aar-test) on
# the class path, and has aapt make R for the app and each AAR, and the resources apk.
set -e
cd target
res=() pkgs=com.free.vpn.core
for aar in aar/*.aar aar-test/*.aar; do
    dir=unaar/$(basename "$aar" .aar) out=classes
    [[ $aar == aar-test/* ]] && out=test-classes
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out
    rm -f $out/module-info.class
    [ $out = classes ] || continue
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # utilcodex's styles need AppCompat; its R is still made through --extra-packages.
    [ -d "$dir/res" ] && [[ $aar != *utilcodex* ]] || continue
    sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values/*.xml 2>/dev/null || true
    res+=(-S "$dir/res")
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J r --extra-packages $pkgs -F resources.ap_
