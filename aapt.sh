#!/bin/sh
# Run by Maven before compiling: unpacks the AARs that it copied to target/aar (classes into
# target/classes, test-only ones into target/test-classes) and makes R and target/resources.ap_
# from the manifest, src/main/res and the AARs' resources with Debian's aapt.
set -e
cd "$(dirname "$0")"
rm -rf target/aar/x
mkdir -p target/aar/x target/generated-sources/r target/classes target/test-classes
res="-S src/main/res"
packages=""
for scope in main test; do
    out=target/classes
    [ $scope = test ] && out=target/test-classes
    for aar in target/aar/$scope/*.aar; do
        dir=target/aar/x/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
        done
        if [ $scope = main ] && [ -d "$dir/res" ]; then
            # aapt v1 takes neither <id name=…/> nor android:lStar (API 31).
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
            res="$res -S $dir/res"
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
        fi
    done
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml $res \
    -J target/generated-sources/r -F target/resources.ap_
