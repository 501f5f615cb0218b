/*
 * Size choices for an image, declared in the order Small, Medium, Large.
 */
package ag.sportradar.sdk.core.model.teammodels

enum class ImageSize {
    Small,
    Medium,
    Large
}
