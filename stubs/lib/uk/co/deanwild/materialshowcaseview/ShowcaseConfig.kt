// Stand-in for the MaterialShowcaseView library (uk.co.deanwild.materialshowcaseview), which no
// registry serves. Written from the app's calls only.
package uk.co.deanwild.materialshowcaseview

/**
 * Settings shared by every item of a MaterialShowcaseSequence.
 */
class ShowcaseConfig {
    // Pixels between the target's edge and the edge of the lit circle around it
    var shapePadding: Int = 10
}
