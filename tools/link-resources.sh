#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): Maven puts no AAR on a class path, so this unpacks the
# classes of each AAR into the build output, then links src/main/res with the AAR resources the
# app runs with, using Debian's aapt against Debian's framework-res.apk. It writes R.java for the
# app and for each library package, and target/resources.ap_ for Robolectric.
# Usage: link-resources.sh AAR_DIR CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
aars=$1 classes=$2 test_classes=$3
project=$(cd "$(dirname "$0")/.." && pwd)
target=$project/target
framework=/usr/share/android-framework-res/framework-res.apk

unpack_classes() { # AAR DEST: the AAR's classes.jar into DEST
    rm -rf "$target/aar/tmp" && mkdir -p "$target/aar/tmp" "$2"
    unzip -q -o "$1" classes.jar -d "$target/aar/tmp" 2>/dev/null || return 0
    unzip -q -o "$target/aar/tmp/classes.jar" -d "$2"
}

for aar in "$aars"/app/*.aar "$aars"/provided/*.aar; do unpack_classes "$aar" "$classes"; done
for aar in "$aars"/test/*.aar; do unpack_classes "$aar" "$test_classes"; done

# Library resources, cleaned for aapt v1 and the API 29 framework: no folders for API 30 and up,
# no android:lStar, ids declared as items.
libres=$target/aar/res
rm -rf "$libres" && mkdir -p "$libres"
res_args=() packages=()
for aar in "$aars"/app/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$libres/$name" 2>/dev/null || true
    [ -d "$libres/$name/res" ] || continue
    find "$libres/$name/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' \
        -exec rm -rf {} +
    find "$libres/$name/res" -name '*.xml' -exec sed -i -E \
        -e 's/ android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"\/>/d' \
        -e 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$libres/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$libres/$name/AndroidManifest.xml" | head -n 1)")
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$project/src/main/res" "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
