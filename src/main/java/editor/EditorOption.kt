/*
 * Holds one editor toolbar entry: type selects how the adapter draws it, and id identifies it in
 * clicks and lookups. value, color and enabled stay writable so the adapter can change state in
 * place.
 */
package editor

class EditorOption {
    companion object EditorOptionCompanion

    var iconRes = 0
        private set
    var type = 0
        private set
    private var group = 0
    var id = 0
        private set
    var value = 0
    var color = 0
    var enabled = true

    private var extra = 0

    /**
     * Only type is set; iconRes, id and color stay 0 and enabled stays true.
     */
    constructor(type: Int) {
        this.type = type
    }

    constructor(iconRes: Int, group: Int, id: Int, type: Int, color: Int) {
        this.type = type
        this.iconRes = iconRes
        this.group = group
        this.id = id
        this.color = color
    }

    constructor(
        iconRes: Int,
        group: Int,
        id: Int,
        type: Int,
        extra: Int,
        color: Int,
        value: Int
    ) {
        this.type = type
        this.iconRes = iconRes
        this.id = id
        this.group = group
        this.extra = extra
        this.color = color
        this.value = value
    }

}
