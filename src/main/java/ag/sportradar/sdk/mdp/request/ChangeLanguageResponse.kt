package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.response.Response

/**
 * The reply of the change-language endpoint, which carries no data.
 */
class ChangeLanguageResponse : Response()
