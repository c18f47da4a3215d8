#!/usr/bin/env bash
# Makes R.java (the app's package, every other R package the sources import, and each library's own) and the
# resource package with Debian's aapt, linked against framework-res.apk; writes Robolectric's test_config.properties.
# usage: aapt.sh PROJECT_ROOT ANDROID_LIBS_TARGET BUILD_DIR
set -euo pipefail
root=$1 libs=$2 out=$3
framework=/usr/share/android-framework-res/framework-res.apk
# R packages the sources name besides the app's own (com.zoho.ask.zia.search)
extra=$(cat "$root/tools/r-packages.txt" | grep -v '^#' | tr '\n' ':')
resargs=(-S "$root/src/main/res")
for dir in "$libs"/aar/*/; do
  name=$(basename "$dir")
  grep -qxF "$name" "$root/tools/aar-res-skip.txt" 2>/dev/null && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra="$extra$pkg:"
  fi
done
mkdir -p "$out/generated-sources/r" "$out/robolectric/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${resargs[@]}" -A "$root/src/main/assets" \
  -I "$framework" -J "$out/generated-sources/r" --extra-packages "${extra%:}" \
  -F "$out/resources.ap_"
cat > "$out/robolectric/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.zoho.ask.zia.search
EOP
