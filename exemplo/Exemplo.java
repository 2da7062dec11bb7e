/*
 * Example: links two CPFs to their names, then finds names and links again through CacheNomes.
 */
import serpro.ppgd.infraestrutura.cachenomes.CacheNaoEncontrado;
import serpro.ppgd.infraestrutura.cachenomes.CacheNomes;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;

public class Exemplo {

	public static void main(String[] args) throws CacheNaoEncontrado {
		CacheNomes cache = CacheNomes.getInstancia();
		// O cache guarda referencias fracas: quem usa os campos os mantem vivos.
		CPF cpfMaria = com(new CPF(), "123.456.789-09");
		CPF cpfJose = com(new CPF(), "987.654.321-00");
		Alfa nomeMaria = com(new Alfa(), "Maria da Silva");
		Alfa nomeJose = com(new Alfa(), "Jose Souza");
		cache.link(cpfMaria, nomeMaria);
		cache.link(cpfJose, nomeJose);

		System.out.println("Nome de 98765432100: " + cache.buscaCacheDeNomePorNI("98765432100"));
		System.out.println("Link do CPF de Maria: " + (cache.buscaLinkDoNI(cpfMaria) != null ? "encontrado" : "nenhum"));
		System.out.println("Link de outro CPF com os mesmos digitos: "
				+ (cache.buscaLinkDoNI(com(new CPF(), "123.456.789-09")) != null ? "encontrado" : "nenhum"));
		try {
			cache.buscaCacheDeNomePorNI("11122233344");
		} catch (CacheNaoEncontrado e) {
			System.out.println("Nome de 11122233344: nao encontrado (CacheNaoEncontrado)");
		}
	}

	private static <T extends Informacao<String>> T com(T campo, String texto) {
		campo.setConteudo(texto);
		return campo;
	}
}
