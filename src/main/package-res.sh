#!/bin/sh
# Packages the manifest and res/ with Debian's aapt into target/resources.ap_,
# at the ids R.java holds: public.xml is made from R.java and laid over res/.
# $1: the android-all jar to link against.
set -e
mkdir -p target/public/values
awk '/ class [a-z]+ \{/ { type = $5 }
  / static int / { name = $4; id = $6; sub(/;/, "", id)
    if (type == "style") gsub(/_/, ".", name)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/SollaNo/android/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res \
  --auto-add-overlay -I "$1" -F target/resources.ap_
# $2: androidx.test:monitor, an AAR: its classes.jar goes on surefire's class path.
mkdir -p target/monitor
cd target/monitor && jar xf "$2" classes.jar
