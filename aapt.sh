#!/bin/bash
# Run by pom.xml before compiling: unpacks the AARs that Maven copied to target/aar, puts their
# classes in target/classes, links the app's resources with theirs through Debian's aapt into R and
# target/app.ap_, and tells Robolectric where the manifest and that APK are.
set -e
t=$PWD/target
rm -rf $t/x $t/r $t/ids && mkdir -p $t/x $t/r $t/ids/values $t/classes $t/test-classes/com/android/tools
res=() pkg=()
for a in $t/aar/*.aar; do
	d=$t/x/$(basename $a .aar)
	unzip -qo $a -d $d
	for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes; done
	[ -d $d/res ] && res+=(-S $d/res)
	pkg+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
# aapt (v1) reads neither a format on an android: attr in a declare-styleable, nor the short <id/>.
find $t/x -path '*/res/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name=/<item type="id" name=/g' {} +
# Nor an @id/ that stands before its @+id/: declare every such id beforehand.
grep -rhoE '"@id/\w+"' $t/x/*/res | sort -u | sed -E 's|"@id/(.*)"|<item type="id" name="\1"/>|' | (echo '<resources>'; cat; echo '</resources>') > $t/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S $t/ids -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J $t/r --extra-packages $(IFS=:; echo "${pkg[*]}") -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solvatec.irRemote\n' \
	$PWD/src/main/AndroidManifest.xml $t/app.ap_ > $t/test-classes/com/android/tools/test_config.properties
