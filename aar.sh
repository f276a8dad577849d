#!/bin/bash
# Usage: aar.sh <path-separated list of .aar files>. Unpacks AARs, runs aapt, writes R classes + Robolectric config.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
S=$T/aar.stamp  # skip when nothing changed since the last successful run
[ -f $S ] && [ -z "$(find pom.xml aar.sh src/main/AndroidManifest.xml src/main/res -newer $S)" ] && exit 0
rm -rf $S $T/aars $T/gen; mkdir -p $T/aars $T/gen $T/classes $T/test-classes/com/android/tools
RES=(-S src/main/res); PKGS=()
IFS=: read -ra CP <<< "$1"
for aar in "${CP[@]}"; do
  [[ $aar == *.aar ]] || continue
  d=$T/aars/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${RES[@]}" \
  -J $T/gen --extra-packages "$EXTRA" -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.PriteVia.prison.escape
P
touch $S
