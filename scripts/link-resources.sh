#!/usr/bin/env bash
# Build step (run by the pom): unpacks the AARs onto the class paths and links the app's
# resources with every AAR's resources through Debian's aapt, generating R for each package.
set -euo pipefail
base=$1 out=$2
ex=$out/aar-exploded
mkdir -p "$ex" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res_args=() pkgs=()
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$ex/$scope/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
      done
      touch "$dir/.done"
    fi
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_res=(); [ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$extra" -F "$out/resources.ap_"
# the app checks in its own Manifest.java
rm -f "$out/generated-sources/r/com/obtevik/dedhql/wy/Manifest.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.obtevik.dedhql.wy
PROPS
