#!/bin/bash
# Runs the plugin on the stand-in server; checks what the player is sent.
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp >&2 || exit 1
export LC_ALL=C.UTF-8
rm -rf plugins
mapfile -t got < <({
	printf '/iteminfo\nSTONE\n/iteminfo\n/iteminfo help\n'
	for i in {1..100}; do [ -f plugins/ItemInfo/config.yml ] && break; sleep 0.1; done
	printf 'TitleColor: red\nMsgColor: pink\n' >plugins/ItemInfo/config.yml
	printf '/iteminfo reload\n/iteminfo\n'
} | java -cp "target/classes:$(cat target/cp)" org.bukkit.Server)
i=0 pass=0 fail=0
for want in '§e[ITEMINFO] §dAIR: 0' '§e[ITEMINFO] §dSTONE: 1' '/iteminfo [reload]' '§c[ITEMINFO] §dSTONE: 1'; do
	[ "${got[i++]}" = "$want" ] && let ++pass || { let ++fail; echo "FAIL: not $want"; }
done
rm -rf plugins
echo "$pass passed, $fail failed"
[ $fail = 0 ]
